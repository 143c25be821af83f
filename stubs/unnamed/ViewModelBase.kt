package unnamed

/** androidx.lifecycle's ViewModel (stand-in ViewModel) under the other name the code gives it. */
typealias ViewModelBase = ViewModel
