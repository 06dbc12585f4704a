// The selection of one multiple choice dropdown under the name the form builder imports it by.
package formselection

typealias MapConverter = holders.MapConverter
