/*
 * Defines an authentication step that passes only its StepContext up to AuthStep.
 */
package unnamed;

public final class CharacteristicRequest extends AuthStep {
    public CharacteristicRequest(StepContext context, StepConfig config) {
        super(context);
    }

    public CharacteristicRequest(StepContext context) {
        super(context);
    }
}
