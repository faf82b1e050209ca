// Stand-in for Mob SMSSDK: receives the outcome of SMS-code events.
package cn.smssdk;

public abstract class EventHandler {
    public void afterEvent(int event, int result, Object data) {
    }
}
