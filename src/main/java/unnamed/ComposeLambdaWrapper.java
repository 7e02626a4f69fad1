/*
 * Holds five object arguments, a boolean and two ints, and when invoked with a composer and an
 * Integer it dispatches on kind to one of five rendering functions, casting each stored argument
 * to the type that target expects. The constructor sets only kind, so every other field must be
 * filled in before invoke runs. Cases 0, 2, 3 and default return Unit after their call, while case
 * 1 returns whatever requirementsItemContent returns.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import com.pg.oralb.oralbapp.ui.challenges.ChallengeRequirementsScreenKt;

public final class ComposeLambdaWrapper implements Function2 {
    public boolean changed;
    public int changedPrevious;
    public int sixthArg;
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;
    public Object fourthArg;
    public Object fifthArg;
    /**
     * Chooses the target in invoke: 0, 1, 2 or 3, and any other value falls to the framed-box
     * renderer.
     */
    public final int kind;

    public ComposeLambdaWrapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                // The Integer argument is only null-checked through getClass, which throws
                // NullPointerException on null; its value is never used.
                ComposableLambda4 content = (ComposableLambda4) this.firstArg;
                Function0 onClick = (Function0) this.secondArg;
                ir7 modifier = (ir7) this.thirdArg;
                SixPartLongKey sixPartLongKey = (SixPartLongKey) this.fourthArg;
                FloatProvider floatProvider = (FloatProvider) this.fifthArg;
                y92 composer = (y92) obj;
                ((Integer) obj2).getClass();
                // The lowest bit of changedPrevious is forced on before v7c.P, for example 4
                // becomes 5 and 5 stays 5, while sixthArg is passed through unchanged.
                ComposeHelper.renderContent(content, onClick, modifier, this.changed, sixPartLongKey, floatProvider, composer, v7c.P(this.changedPrevious | 1), this.sixthArg);
                return kotlin.Unit.INSTANCE;
            }
            case 1:
                // Passes the raw composer and Integer straight through, so this case makes no null
                // check of its own and returns the callee's result instead of Unit.
                return ChallengeRequirementsScreenKt.requirementsItemContent((w19) this.firstArg, (String) this.secondArg, (String) this.thirdArg, (String) this.fourthArg, (String) this.fifthArg, this.changed, this.changedPrevious, this.sixthArg, (y92) obj, (Integer) obj2);
            case 2: {
                Function0 onClick = (Function0) this.secondArg;
                ir7 modifier = (ir7) this.thirdArg;
                FourLongKey fourLongKey = (FourLongKey) this.fourthArg;
                ColorSpec colorSpec = (ColorSpec) this.fifthArg;
                // firstArg again carries the content lambda, but this target takes it last, after
                // the key and color spec.
                ComposableLambda4 content = (ComposableLambda4) this.firstArg;
                y92 composer = (y92) obj;
                ((Integer) obj2).getClass();
                // Same flag handling as case 0: changedPrevious gets its low bit set, for example
                // 2 becomes 3.
                MiscUtils2.renderButton(onClick, modifier, this.changed, fourLongKey, colorSpec, content, composer, v7c.P(this.changedPrevious | 1), this.sixthArg);
                return kotlin.Unit.INSTANCE;
            }
            case 3: {
                w19 painter = (w19) this.firstArg;
                String string = (String) this.secondArg;
                SurveyAnswer surveyAnswer = (SurveyAnswer) this.fourthArg;
                Function1 onChange = (Function1) this.fifthArg;
                ir7 modifier = (ir7) this.thirdArg;
                y92 composer = (y92) obj;
                ((Integer) obj2).getClass();
                // The modifier is stored in thirdArg but passed fifth, after the answer and its
                // change callback.
                TableInfoReader.renderAnswer(painter, string, surveyAnswer, onChange, modifier, this.changed, composer, v7c.P(this.changedPrevious | 1), this.sixthArg);
                return kotlin.Unit.INSTANCE;
            }
            default: {
                String string = (String) this.secondArg;
                ir7 modifier = (ir7) this.thirdArg;
                String string2 = (String) this.fourthArg;
                FrameStyle frameStyle = (FrameStyle) this.fifthArg;
                ComposableLambda4 content = (ComposableLambda4) this.firstArg;
                y92 composer = (y92) obj;
                ((Integer) obj2).getClass();
                // Unlike the other cases, changedPrevious and sixthArg go in as plain ints beside
                // the text, and v7c.P gets a fixed constant instead of a field value.
                WireCodecUtil.RenderFramedBox(string, this.changedPrevious, this.sixthArg, modifier, string2, frameStyle, this.changed, content, composer, v7c.P(12582913));
                return kotlin.Unit.INSTANCE;
            }
        }
    }
}
