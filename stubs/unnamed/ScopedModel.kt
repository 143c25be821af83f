// The code's name for androidx.lifecycle's ViewModel as the view-model store keeps it; the same
// class as the ViewModel stand-in.
package unnamed

typealias ScopedModel = ViewModel
