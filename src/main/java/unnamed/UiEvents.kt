package unnamed

/** The one-off events (messages) the install view model's screens show. */
class UiEvents
