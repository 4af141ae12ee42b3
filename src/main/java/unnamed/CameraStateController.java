package unnamed;

/** Listens to the use-case manager for the cameras it opens. */
public final class CameraStateController {
    /**
     * Fixed at construction; the controller never swaps managers.
     */
    public final UseCaseManager useCaseManager;

    public CameraStateController(UseCaseManager useCaseManager) {
        this.useCaseManager = useCaseManager;
    }
}
