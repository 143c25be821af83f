// Stand-in: the state of ConnectivityHolder kind 1: its three collaborators.
package unnamed

class p4(@JvmField val d: d64, @JvmField val b: b64, @JvmField val r: r70)
