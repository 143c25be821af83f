package unnamed

/** kotlin's Function1, as a suspend lambda without receiver implements it (invoke(completion)), under an invented name. */
typealias Invokable1 = kotlin.jvm.functions.Function1<Any?, Any?>
