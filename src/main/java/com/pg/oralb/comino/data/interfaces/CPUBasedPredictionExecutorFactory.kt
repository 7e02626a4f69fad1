package com.pg.oralb.comino.data.interfaces

/**
 * A [CominoPredictionExecutorFactory] that creates ThreadPool-based executors optimized for CPU-bound tasks in parallel processing.
 * The number of threads is determined dynamically based on the number of available CPU cores and the size of the models list.
 */
object CPUBasedPredictionExecutorFactory : CominoPredictionExecutorFactory {
    /**
     * Creates a ThreadPool-based executor optimized for CPU-bound tasks, with the number of threads
     * matched to available CPU cores (capped at the size of the models list).
     */
    override fun createExecutor(models: List<CominoPredict>): CominoPredictionExecutor {
        return ThreadPoolCominoPredictionExecutor(numberOfThreads = optimalThreadCount(models))
    }

    private fun optimalThreadCount(models: List<CominoPredict>): Int {
        val cpuCores = Runtime.getRuntime().availableProcessors()
        // Uses min(cores, models): 8 cores and 3 models give 3 threads; if no cores are reported,
        // one thread per model.
        return if (cpuCores > 0) minOf(cpuCores, models.size) else models.size
    }
}
