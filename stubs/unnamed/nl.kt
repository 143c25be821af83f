// Stand-in: the source of ConnectivityHolder kind 26 (handed to eu).
package unnamed

class nl
