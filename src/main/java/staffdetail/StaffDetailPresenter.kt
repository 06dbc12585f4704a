/*
 * The staff detail sheet's presenter, one for the process (SingletonComponent's holder). The sheet
 * gets it when it attaches; the sheet's contact buttons and texts come from its view model.
 */
package staffdetail

class StaffDetailPresenter
