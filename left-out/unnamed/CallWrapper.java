/*
 * Wraps a finished call builder as a read-only CallView. Request, body and attributes are captured
 * when the wrapper is built, and getCall throws IllegalStateException every time.
 */
package unnamed;

public final class CallWrapper implements CallView {
    public final StringHolder request;
    public final Body body;
    public final Attributes attributes;
    public final ResponseImpl response;

    public CallWrapper(CallBuilder builder) {
        this.request = builder.request;
        this.body = builder.call.body();
        this.attributes = builder.attributes;
        // The response is created once here, so every getResponse call returns the same instance.
        this.response = builder.responseHolder.createResponse();
    }

    @Override
    public Body getBody() {
        return this.body;
    }

    @Override
    public StringHolder getRequest() {
        return this.request;
    }

    @Override
    public Response getResponse() {
        return this.response;
    }

    @Override
    public CoroutineContext2 getCall() {
        throw new IllegalStateException("Call is not initialized");
    }

    @Override
    public Attributes getAttributes() {
        return this.attributes;
    }
}
