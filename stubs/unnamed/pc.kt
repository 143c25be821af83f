// Stand-in marker interface of a merged class; no member of it is called.
package unnamed

interface pc
