package com.pg.boniferw.dzmcominolib.data.interfaces;

/**
 * Asynchronous runner of model on separate thread
 *
 */
@SuppressWarnings("WeakerAccess")
class AsyncModelRunner implements Runnable {

	/** Listener of process events and results */
	@SuppressWarnings("WeakerAccess")
	protected interface RunnerListener{

		/**
		 * Callback executed on error event
		 *
		 * @param errorMsg     String identification message
		 * @param errorNumber  int error number
		 */
		void onError(String errorMsg, int errorNumber);

		/**
		 * Callback executed on thread priority information event
		 *
		 * @param message   String identification message
		 * @param iteration int sequence number of the report
		 * @param priority  thread priority
		 */
		void onPriority(String message, int iteration, int priority);

		/**
		 * Callback executed on receive results
		 *
		 * @param results resulted data array
		 */
		void onResult(float[] results);

	}

	/**
	 * Native method for computing model predictions
	 *
	 * @param input           float array with model input data
	 * @param output          float array with result of model process
	 * @param modelObjAddress long with model pointer (address)
	 */
	private native void runPredictionProbabilities(
			float[] input,
			float[] output,
			long modelObjAddress);


  /** Float array with model input */
  private float[] inputs;
  /** Float array with model output */
  private float[] outputs;

  /** Native model handle */
  private long modelHandle;

  /** Listener */
  private RunnerListener listener;

  /** Constructor */
  AsyncModelRunner(RunnerListener listener, float[] inputs, long modelObjAddress, int outputPoints) {
    this.inputs = inputs;
    this.modelHandle = modelObjAddress;
    this.listener = listener;
    // Each output point gets 20 floats, so 5 points give a 100-float buffer. Every runner
    // allocates its own buffer, and the native call writes into it.
    this.outputs = new float[outputPoints * 20];
  }


  /** Thread process */
  @Override
  public void run() {

    Thread myThread = Thread.currentThread();
    // Raises the Java priority of the pool thread. Nothing here restores it, so it stays raised
    // for later tasks on the same thread.
    myThread.setPriority(Thread.MAX_PRIORITY);

    this.listener.onPriority("threadPriority", 1, myThread.getPriority());
    // Sequence numbers 1 and 2 tell the listener which of the two priority readings it is
    // receiving.
    this.listener.onPriority("processPriority", 2, android.os.Process.getThreadPriority(0));

    // An exception from the native call skips onResult. One thrown by onResult itself is caught
    // too, so both are reported as error -128.
    try{
      // Predict and return results
      runPredictionProbabilities(this.inputs, this.outputs, this.modelHandle);
      // The listener receives this runner's own array, not a copy.
      this.listener.onResult(this.outputs);
    }catch (Exception e){
      this.listener.onError("cAMR | calcError", -128);
    }

  }


}
