package unnamed;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BackoffScheduler implements ReachabilityListener {
    public ConfigProvider3 executor;

    public ConfigProvider3 timeoutExecutor;

    public ConcurrentHashMap candidateExpiries;

    public ConcurrentHashMap endpointExpiries;

    public AtomicBoolean reachable;

    public Set allowedSet;

    public Set blockedSet;

    public Restorable networkSource;

    public StateHolder stateSource;

    public TimestampSource clockSource;

    public final Candidate selectCandidate(Set sentSet) {
        Set currentSet = (Set)((Lazy2)((StateHolderImpl)stateSource).holder.lazyEndpoints).getValue();
        List snapshot = ListUtils.asIterable((CopyOnWriteArraySet)currentSet);
        List filteredList = ListUtils.filter(snapshot, SharedChains.encoderChain);
        ArrayList eligibleList = new ArrayList();
        Iterator iterator = filteredList.iterator();
        do {
            if (!iterator.hasNext()) break;
            Object candidateObj = iterator.next();
            Candidate candidate = (Candidate)candidateObj;
            boolean eligible = isEligible(candidate);
            boolean notSent = !sentSet.contains(candidate);
            if (!eligible || !notSent) continue;
            eligibleList.add(candidateObj);
        } while (true);
        List sortedList = ListUtils.filter((Iterable)eligibleList, SharedChains.encoderChain);
        return (Candidate)ListUtils.firstOrNull((List)sortedList);
    }

    public ay3 clock;

    public final void scheduleNextExpiry() {
        TimestampSource clock = clockSource;
        ConcurrentHashMap expiries = candidateExpiries;
        ArrayList expiryTimes = new ArrayList(expiries.size());
        for (Map.Entry entry : (Set<Map.Entry>) expiries.entrySet()) {
            RetryInstance expiry = (RetryInstance)entry.getValue();
            expiryTimes.add(expiry.nextRetryTimeMs);
        }
        Long v = (Long) ListUtils.minOrNull(expiryTimes);
        if (v == null) {
            return;
        }
        long targetTime = v.longValue();
        if (targetTime <= clock.getTimestamp()) {
            submitRefresh();
            return;
        }
        if (targetTime != Long.MAX_VALUE) {
            ConfigProvider3 executor = this.executor;
            SchedulerTask task = new SchedulerTask(1);
            task.target = this;
            VarHandle.storeStoreFence();
            long delay = targetTime - clock.getTimestamp();
            TimeUnit unit = TimeUnit.MILLISECONDS;
            executor.executor.schedule(task, delay, unit);
        }
    }

    public final boolean isEligible(Candidate candidate) {
        Candidate candidate2 = candidate;
        TimestampSource clock = clockSource;
        if (allowedSet.contains(candidate2)) {
            return false;
        }
        if (blockedSet.contains(candidate2)) {
            return false;
        }
        Integer endpoint = candidate.request.getEndpoint();
        Long endpointExpiry = (Long)endpointExpiries.get(endpoint);
        if (endpointExpiry != null) {
            boolean isExpired = endpointExpiry.longValue() > clock.getTimestamp();
            if (isExpired) {
                return false;
            }
        }
        RetryInstance candidateExpiry = (RetryInstance)candidateExpiries.get(candidate2);
        return candidateExpiry == null || clock.getTimestamp() >= candidateExpiry.nextRetryTimeMs;
    }

    @Override
    public final void onReachabilityChanged(NetworkReachability state) {
        boolean isReachable = state.isReachable();
        AtomicBoolean atomicReachable = reachable;
        boolean previouslyReachable = atomicReachable.get();
        byte reachabilityChanged = isReachable != previouslyReachable ? (byte)'\u0001' : (byte)'\u0000';
        if (reachabilityChanged != 0) {
            atomicReachable.set(isReachable);
            if (isReachable) {
                submitRefresh();
            }
        }

    }

    public final void submitRefresh() {
        ConfigProvider3 executor = this.executor;
        SchedulerTask task = new SchedulerTask(0);
        task.target = this;
        VarHandle.storeStoreFence();
        executor.executor.submit(task);
    }
}
