package owner

import common.Outcome

/**
 * Handles an owner instance.
 *
 */
interface OwnerHandler {

    /**
     * Runs async routine to process the `owner` instance
     *
     * @param owner owner instance
     */
    suspend fun process(owner: Any): Outcome

    /**
     * Runs consumption routine with `owner` instance.
     *
     * @param owner owner instance
     */
    fun consume(owner: Any)
}
