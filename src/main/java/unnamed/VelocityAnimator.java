/*
 * Builds, on the first call only, a spring that starts at targetValue with a velocity estimated
 * from a ring buffer of twenty recent time and position samples. startSpring records the current
 * position as the newest sample, configures the spring with damping ratio 1 and stiffness 200,
 * registers this object as an update listener, sets the velocity and bounds, and adds an end
 * listener. onAnimationUpdate only records that an update has arrived.
 */
package unnamed;

import android.view.animation.AnimationUtils;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;

public final class VelocityAnimator extends TransitionCallbacks {
   public FrameClock frameClock;
   public boolean hasUpdated;
   public boolean isRunning;
   public UpdateCallback updateListener;
   public SpringMotion spring;
   /**
    * Position used both as the newest velocity sample and as the spring's start value.
    */
   public long targetValue;
   /**
    * Ring buffer of 20 slots; a time of Long.MIN_VALUE marks an empty slot and ends the backward
    * walk below.
    */
   public VelocitySamples velocityTracker;

   @Override
   public final void onAnimationUpdate(AnimatedTransition transition) {
      this.hasUpdated = true;
   }

   public final void startSpring() {
      VelocitySamples samples = this.velocityTracker;
      // Only the first call builds a spring; later calls leave the existing one untouched.
      if (this.spring == null) {
         long now = AnimationUtils.currentAnimationTimeMillis();
         float position = this.targetValue;
         int index = samples.index;
         float[] positions = (float[]) samples.values;
         long[] times = (long[]) samples.times;
         // Advances the write index modulo 20, overwriting the oldest sample: after slot 19 comes
         // slot 0.
         int next = (index + 1) % 20;
         samples.index = next;
         times[next] = now;
         positions[next] = position;
         Object defaultProperty = SpringMotion.DEFAULT_PROPERTY;
         FloatHolder holder = new FloatHolder();
         float velocity = 0.0F;
         holder.value = 0.0F;
         SpringMotion motion = new SpringMotion();
         motion.velocity = 0.0F;
         motion.value = Float.MAX_VALUE;
         int sampleCount = 0;
         motion.startValueSet = false;
         motion.running = false;
         motion.maxValue = Float.MAX_VALUE;
         motion.minValue = -3.4028235E38F;
         motion.lastFrameTime = 0L;
         motion.endListeners = new ArrayList<>();
         motion.updateListeners = new ArrayList<>();
         motion.target = null;
         HolderProperty property = new HolderProperty();
         property.holder = holder;
         VarHandle.storeStoreFence();
         motion.property = property;
         motion.minVisibleChange = 1.0F;
         motion.spring = null;
         motion.pendingPosition = Float.MAX_VALUE;
         motion.endRequested = false;
         VarHandle.storeStoreFence();
         this.spring = motion;
         SpringSettings settings = new SpringSettings();
         // A damping ratio of 1 lets the spring settle without overshooting.
         settings.setDampingRatio(1.0F);
         settings.setStiffness(200.0F);
         SpringMotion started = this.spring;
         started.spring = settings;
         started.value = this.targetValue;
         started.startValueSet = true;
         ArrayList updateListeners = started.updateListeners;
         if (started.running) {
            Log2.error("Error: Update listeners must be added beforethe animation.");
            return;
         }

         // Registers this object once, so repeated calls cannot double its update callbacks.
         if (!updateListeners.contains(this)) {
            updateListeners.add(this);
         }

         SpringMotion current = this.spring;
         int sampleIndex = samples.index;
         // Estimates the release velocity from the recent position samples.
         if (sampleIndex != 0 || times[sampleIndex] != Long.MIN_VALUE) {
            long previousTime;
            long newestTime = previousTime = times[sampleIndex];
            // Walks backwards from the newest sample, stopping at an empty slot, at a sample more
            // than 100 ms older than the newest, at a gap of more than 40 ms between neighbours,
            // or after 20 samples.
            while (true) {
               long sampleTime = times[sampleIndex];
               if (sampleTime == Long.MIN_VALUE) {
                  break;
               }

               float gap = Math.abs(sampleTime - previousTime);
               if (newestTime - sampleTime > 100.0F || gap > 40.0F) {
                  break;
               }

               // Wraps from slot 0 back to slot 19.
               if (sampleIndex == 0) {
                  sampleIndex = 20;
               }

               sampleIndex--;
               if (++sampleCount >= 20) {
                  break;
               }

               previousTime = sampleTime;
            }

            // Fewer than two usable samples give a velocity of zero.
            if (sampleCount >= 2) {
               int newest = samples.index;
               if (sampleCount != 2) {
                  // Oldest used slot; adding 21 keeps the modulo non-negative. Example: newest
                  // slot 2 with 4 samples gives start (2 - 4 + 21) % 20 = 19 and end 3, so slots
                  // 19, 0, 1 and 2 are read.
                  int start = (newest - sampleCount + 21) % 20;
                  int end = (newest + 21) % 20;
                  long lastTime = times[start];
                  float lastPosition = positions[start];
                  int second = start + 1;
                  int cursor = second % 20;
                  float work = 0.0F;
                  // Each step adds |v| times (v - vPrev), where vPrev is recovered from the
                  // running total as sign times sqrt(2 times |work|); steps with equal timestamps
                  // are skipped.
                  for (; cursor != end; cursor++, cursor %= 20) {
                     long time = times[cursor];
                     float previousPosition = lastPosition;
                     float elapsed = time - lastTime;
                     if (elapsed == 0.0F) {
                        lastPosition = previousPosition;
                     } else {
                        lastPosition = positions[cursor];
                        double sign = Math.signum(work);
                        float previousVelocity = (float) (Math.sqrt(2.0F * Math.abs(work)) * sign);
                        float currentVelocity = (lastPosition - previousPosition) / elapsed;
                        work = Math.abs(currentVelocity) * (currentVelocity - previousVelocity) + work;
                        if (cursor == second) {
                           work *= 0.5F;
                        }

                        lastTime = time;
                     }
                  }

                  double sign = Math.signum(work);
                  // Turns the accumulated term back into a signed velocity per millisecond, then
                  // scales it by 1000 to per second.
                  velocity = (float) (Math.sqrt(Math.abs(work) * 2.0F) * sign) * 1000.0F;
               } else {
                  int previous;
                  // With exactly two samples the velocity is the plain difference quotient of the
                  // newest two slots, and slot 0's predecessor is 19. Example: positions 100 and
                  // 130 ten ms apart give 3000 units per second.
                  if (newest == 0) {
                     previous = 19;
                  } else {
                     previous = newest - 1;
                  }

                  float elapsed = times[newest] - times[previous];
                  if (elapsed != 0.0F) {
                     velocity = 1000.0F * ((positions[newest] - positions[previous]) / elapsed);
                  } else {
                     velocity = 0.0F;
                  }
               }
            } else {
               velocity = 0.0F;
            }
         }

         current.velocity = velocity;
         SpringMotion configured = this.spring;
         // The spring may range from -1 to one above the frame clock's last value, with a minimum
         // visible change of 4.
         configured.maxValue = this.frameClock.lastValue + 1L;
         configured.minValue = -1.0F;
         configured.minVisibleChange = 4.0F;
         SpringEndListener endListener = new SpringEndListener();
         // The end listener keeps a reference to this animator as its owner.
         endListener.owner = this;
         VarHandle.storeStoreFence();
         ArrayList endListeners = configured.endListeners;
         if (!endListeners.contains(endListener)) {
            endListeners.add(endListener);
         }
      }
   }
}
