/*
 * Remote source of the dining menus: the menus API with the helper that maps its responses.
 */
package menus

import dining.api.DiningMenusApi

class DiningRemoteDataSource(@JvmField val api: DiningMenusApi, @JvmField val mapper: Any)
