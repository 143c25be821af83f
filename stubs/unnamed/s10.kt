// Stand-in: a library type ConnectivityHolder.requireState checks its state against.
package unnamed

class s10
