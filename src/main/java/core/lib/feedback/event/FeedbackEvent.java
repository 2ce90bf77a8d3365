package core.lib.feedback.event;

/** Posted on the EventBus when support has answered the feedback chat, so an open chat fetches the replies. */
public class FeedbackEvent {
}
