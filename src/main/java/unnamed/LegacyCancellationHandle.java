package unnamed;

/** Cancels a legacy current-location call through its token (nothing for a null token). */
public final class LegacyCancellationHandle implements Unregistrar {
    public final CancelToken token;

    public LegacyCancellationHandle(CancelToken token) {
        this.token = token;
    }

    @Override
    public void unregisterListener() {
        if (token != null) {
            token.cancel();
        }
    }
}
