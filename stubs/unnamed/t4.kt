// Stand-in: a library state object R8 built with no arguments (ConnectivityHolder kind 11); nothing reads it.
package unnamed

class t4
