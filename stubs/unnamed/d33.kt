// Stand-in: what an nt2 opens by name.
package unnamed

open class d33
