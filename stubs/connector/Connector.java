// Stand-in for the measurement SDK's connector.
package connector;

public interface Connector {
    interface Callback {
    }
}
