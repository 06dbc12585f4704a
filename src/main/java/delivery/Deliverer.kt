// Hands events on to where they are handled (see RemoteDataSource.postRunnable).
package delivery

interface Deliverer
