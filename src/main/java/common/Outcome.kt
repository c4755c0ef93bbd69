package common

/**
 * What an owner.OwnerHandler's processing ended with.
 */
open class Outcome
