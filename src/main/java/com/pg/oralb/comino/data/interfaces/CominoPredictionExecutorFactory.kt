package com.pg.oralb.comino.data.interfaces

/**
 * Factory for creating [CominoPredictionExecutor] instances for parallel Comino predictions.
 *
 * Provides an abstraction for executor creation, decoupling configuration from use.
 */
interface CominoPredictionExecutorFactory {
    /**
     * Creates a [CominoPredictionExecutor] configured for parallel prediction across the given models.
     *
     * @param models The [CominoPredict] instances to be executed in parallel.
     * @return A [CominoPredictionExecutor] for these models.
     */
    fun createExecutor(models: List<CominoPredict>): CominoPredictionExecutor
}
