// What a screen shows at one moment, kept in a MutableState2 (RemoteDataSource.getRenderState).
package render

class RenderState
