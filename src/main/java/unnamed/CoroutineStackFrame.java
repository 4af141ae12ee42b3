package unnamed;

/** A continuation that can name the continuation it resumes (its caller), for stack walking. */
public interface CoroutineStackFrame {
    CoroutineStackFrame getCallerFrame();
}
