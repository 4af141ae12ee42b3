package unnamed;

/** Fetches data; tells where its data comes from (a DataSource value). */
public interface Fetcher {
    /**
     * Typed Object here; the value is one of the DataSource values.
     */
    Object getDataSource();
}
