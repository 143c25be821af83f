// Stand-in: a collaborator type of ConnectivityHolder kind 1 (handed to p4).
package unnamed

class d64
