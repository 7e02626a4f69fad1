/*
 * Composable body for the history screen, run in two stages chosen by kind. Kind 0 wraps a new
 * kind 1 instance that shares the same HistoryFragment in g52.P and hands it to
 * SharedHelpers.setContent. Kind 1 reads the fragment's view-model properties into state holders
 * and passes the sessions through a comparator. It then remembers three view-model callbacks in
 * the composer and passes everything to HistoryContent. historyFragment must be set before invoke
 * runs.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;

import com.pg.oralb.oralbapp.ui.home.HistoryFragment;

import java.lang.invoke.VarHandle;
import java.util.List;

public final class HistorySessionsLambda implements Function2 {
    public final int kind;
    public HistoryFragment historyFragment;

    public HistorySessionsLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        HistoryFragment fragment = this.historyFragment;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        int kind = this.kind;
        boolean needsRun = true;
        y92 scope = (y92) composerArg;
        switch (kind) {
            case 0:
                int intValue = ((Integer) changedArg).intValue();
                Integer valueOf = intValue;
                // When the low two bits of the changed flags equal 2, needsRun is cleared. N then decides
                // between running the body and skipping through Q.
                if ((intValue & 3) == 2) {
                    needsRun = false;
                }
                ga2 composer = (ga2) scope;
                // N gets bit 0 of the change mask and needsRun; when it returns false, Q skips the
                // group and nothing is emitted.
                if (!composer.N(valueOf & 1, needsRun)) {
                    composer.Q();
                    break;
                } else {
                    HistorySessionsLambda historySessionsLambda = new HistorySessionsLambda(1);
                    historySessionsLambda.historyFragment = fragment;
                    // Keeps the historyFragment store ordered before the later stores that hand
                    // the new lambda to the composer.
                    VarHandle.storeStoreFence();
                    SharedHelpers.setContent(g52.P(-56324247, historySessionsLambda, composer), composer, 6);
                    break;
                }
            default:
                int intValue2 = ((Integer) changedArg).intValue();
                Integer valueOf2 = intValue2;
                if ((intValue2 & 3) == 2) {
                    needsRun = false;
                }
                ga2 composer2 = (ga2) scope;
                if (!composer2.N(valueOf2 & 1, needsRun)) {
                    composer2.Q();
                    break;
                } else {
                    // Each ya0.W pairs a view-model property with an initial value (s74.a for
                    // sessions, 0 for the counts) and flag 48; each holder's getValue supplies the
                    // current value below.
                    kbb rememberStateHolder = ya0.W(fragment.getViewModel().sessions, s74.a, composer2, 48);
                    kbb rememberStateHolder2 = ya0.W(fragment.getViewModel().sessionCount, 0, composer2, 48);
                    kbb rememberStateHolder3 = ya0.W(fragment.getViewModel().averageDuration, 0, composer2, 48);
                    kbb rememberStateHolder4 = ya0.W(fragment.getViewModel().averageScore, 0, composer2, 48);
                    kbb rememberStateHolder5 = ya0.W(fragment.getViewModel().streakCount, 0, composer2, 48);
                    kbb rememberStateHolder6 = ya0.W(fragment.getViewModel().periodLabel, "", composer2, 48);
                    HistoryViewModel viewModel = fragment.getViewModel();
                    List sessionList = (List) rememberStateHolder.getValue();
                    // Null check on the view model only; the comparator step does not call into
                    // it.
                    viewModel.getClass();
                    // The holder's list goes through v12.e1 with SortComparator(13) on every pass,
                    // and only that result reaches HistoryContent.
                    List sortedSessions = v12.e1((Iterable) sessionList, new SortComparator(13));
                    int intValue3 = ((Number) rememberStateHolder2.getValue()).intValue();
                    HistoryViewModel viewModel2 = fragment.getViewModel();
                    // h reports whether this view model differs from the one seen last time, and K
                    // returns the stored slot value. A new callback is built and stored with h0
                    // only when the model changed or the slot still holds the x92.a sentinel;
                    // otherwise the remembered instance is reused across passes.
                    boolean changed = composer2.h(viewModel2);
                    Object rememberedValue = composer2.K();
                    fm8 empty = x92.a;
                    Object navigateCallback = rememberedValue;
                    if (changed || rememberedValue == empty) {
                        // Bound reference to navigateToSession taking a String; the two later
                        // blocks bind deleteSession and loadMoreSessions the same way, each keyed
                        // on its own view model.
                        ViewModelCallback viewModelCallback = new ViewModelCallback(1, viewModel2, HistoryViewModel.class, "navigateToSession", "navigateToSession(Ljava/lang/String;)V", 0, 15);
                        composer2.h0(viewModelCallback);
                        navigateCallback = viewModelCallback;
                    }
                    HistoryViewModel viewModel3 = fragment.getViewModel();
                    boolean changed2 = composer2.h(viewModel3);
                    Object rememberedValue2 = composer2.K();
                    Object deleteCallback = rememberedValue2;
                    if (changed2 || rememberedValue2 == empty) {
                        ViewModelFunctionCallback functionCallback = new ViewModelFunctionCallback(1, viewModel3, HistoryViewModel.class, "deleteSession", "deleteSession(Lcom/pg/oralb/oralbapp/data/model/HistorySessionDisplay;)V", 0, 14);
                        composer2.h0(functionCallback);
                        deleteCallback = functionCallback;
                    }
                    HistoryViewModel viewModel4 = fragment.getViewModel();
                    boolean changed3 = composer2.h(viewModel4);
                    Object rememberedValue3 = composer2.K();
                    Object loadMoreCallback = rememberedValue3;
                    if (changed3 || rememberedValue3 == empty) {
                        ViewModelActionCallback actionCallback = new ViewModelActionCallback(0, viewModel4, HistoryViewModel.class, "loadMoreSessions", "loadMoreSessions()V", 0, 19);
                        composer2.h0(actionCallback);
                        loadMoreCallback = actionCallback;
                    }
                    // The counts and the average values are unboxed through Number.intValue and
                    // the label is cast to String; the trailing 0 is the change mask.
                    fragment.HistoryContent(fragment.getViewModel().historyState, sortedSessions, intValue3, ((Number) rememberStateHolder3.getValue()).intValue(), ((Number) rememberStateHolder4.getValue()).intValue(), ((Number) rememberStateHolder5.getValue()).intValue(), (String) rememberStateHolder6.getValue(), (Function1) navigateCallback, (Function1) deleteCallback, (Function0) loadMoreCallback, composer2, 0);
                    break;
                }
        }
        return unit;
    }
}
