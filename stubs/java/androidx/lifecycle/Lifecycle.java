// Stand-in for androidx.lifecycle (lifecycle-common): the Lifecycle.Event values that utilcode's activity tracker
// passes around; this support-library app has no androidx.
package androidx.lifecycle;

public abstract class Lifecycle {
    public enum Event {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
    }
}
