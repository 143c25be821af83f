// Stand-in: the state of ConnectivityHolder kind 26: a source and its mode.
package unnamed

class eu(@JvmField val source: nl, @JvmField val mode: fu)
