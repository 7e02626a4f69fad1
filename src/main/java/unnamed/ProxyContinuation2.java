/*
 * Component subclass that only passes a GeneratedMessageLite up to its base constructor.
 */
package unnamed;

public final class ProxyContinuation2 extends BaseComponent {

    public ProxyContinuation2(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
