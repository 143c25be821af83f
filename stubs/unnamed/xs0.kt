// Stand-in: an item of an e33 source.
package unnamed

interface xs0
