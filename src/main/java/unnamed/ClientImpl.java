package unnamed;

/** A client connected to a remote service: the features the service offers and its interface. */
public class ClientImpl {
    public final Feature[] features;
    public final Object service;

    public ClientImpl(Feature[] features, Object service) {
        this.features = features;
        this.service = service;
    }

    public Feature[] getAvailableFeatures() {
        return features;
    }

    public Object getService() {
        return service;
    }
}
