package unnamed;

import java.util.ArrayList;
import java.util.List;

/** The requests waiting for a Session. */
public final class RequestQueue {
    /**
     * contains and remove go through QueuedRequest.equals, which compares target identity and
     * kind. The same request can be queued twice.
     */
    public final List<QueuedRequest> queue = new ArrayList<>();
}
