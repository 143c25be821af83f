// Stand-in: a collaborator type of ConnectivityHolder kind 1 (handed to LevelRecorder).
package unnamed

class d64
