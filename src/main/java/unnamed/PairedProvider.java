/*
 * Exposes an input and an output Endpoint, each paired with its own EndpointState.
 */
package unnamed;

public interface PairedProvider {
    Endpoint getInput();

    EndpointState getInputState();

    Endpoint getOutput();

    EndpointState getOutputState();
}
