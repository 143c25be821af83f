// Stand-in: Compose's LayoutDirection.
package unnamed

enum class io1 {
    Ltr,
    Rtl,
}
