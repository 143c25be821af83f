// The code's name for a kotlinx.coroutines Job kept per name (cancelled when the name turns up).
package unnamed

typealias WorkJob = kotlinx.coroutines.Job
