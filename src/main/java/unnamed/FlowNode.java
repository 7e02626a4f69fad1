/*
 * A node with two behaviours chosen by kind. Kind 0 runs a stored Function2 block with the scope
 * and continuation. Kind 1 treats value as an Iterable of fp4 and makes one b36.P call per
 * element, all sharing one pma sink that wraps the scope. e rebuilds the same kind with a new
 * context, capacity and overflow policy. g builds its own producer channel for kind 1 and defers
 * to the superclass otherwise.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import java.lang.invoke.VarHandle;

public class FlowNode extends vn1 {
    public final int kind;
    public final Object value;

    public FlowNode(Object obj, go2 context, int i, fb1 bufferOverflow, int kind) {
        super(context, i, bufferOverflow);
        this.kind = kind;
        this.value = obj;
    }

    @Override
    public Object d(li9 scope, em2 continuation) {
        int kind = this.kind;
        Object unit = kotlin.Unit.INSTANCE;
        Object value = this.value;
        switch (kind) {
            case 0:
                Object invoke = ((Function2) value).invoke(scope, continuation);
                // A COROUTINE_SUSPENDED result is returned unchanged so the caller suspends; any
                // other result becomes Unit.
                if (invoke == to2.COROUTINE_SUSPENDED) {
                    return invoke;
                }
                return unit;
            default:
                pma sink = new pma(scope);
                // Every element gets the same sink; the method returns Unit after the loop has
                // started each one.
                for (fp4 flow : (Iterable<fp4>) value) {
                    b36.P(scope, null, null, new b1(flow, sink, null, 12), 3);
                }
                return unit;
        }
    }

    @Override
    public vn1 e(go2 context, int i, fb1 bufferOverflow) {
        int kind = this.kind;
        Object value = this.value;
        switch (kind) {
            case 0:
                return new FlowNode((Function2) value, context, i, bufferOverflow, 0);
            default:
                return new FlowNode((Iterable) value, context, i, bufferOverflow, 1);
        }
    }

    @Override
    public tn1 g(so2 coroutineScope) {
        switch (kind) {
            case 1:
                b1 block = new b1(this, null, 10);
                fb1 bufferOverflow = fb1.SUSPEND;
                wo2 coroutineStart = wo2.DEFAULT;
                // The channel is created from this.b, the constant 4 and SUSPEND overflow, then
                // attached to the producer.
                jb1 channel = fk8.a(this.b, 4, bufferOverflow);
                go2 context = jw2.L(coroutineScope, a);
                li9 producer = new li9(context, true);
                producer.d = channel;
                // The fence keeps the write of producer.d from being reordered after the stores
                // that start the coroutine.
                VarHandle.storeStoreFence();
                coroutineStart.invoke(block, producer, producer);
                return producer;
            default:
                return super.g(coroutineScope);
        }
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                return "block[" + ((Function2) value) + "] -> " + super.toString();
            default:
                return super.toString();
        }
    }
}
