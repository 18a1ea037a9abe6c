/*
 * Constant-name Event for a confirmed log-out prompt, without any properties.
 */
package ly.iterative.itly

class LogOutPromptConfirmed : Event(
    name = "Log Out Prompt Confirmed",
    version = "1.0.0",
)
