/*
 * Wraps one prompt string, fixed once the constructor has run.
 */
package com.app.pinealgland.event;

public class UpdateTopPromptEvent {
    private String prompt;

    public UpdateTopPromptEvent(String prompt) {
        this.prompt = prompt;
    }

    public String getPrompt() {
        return prompt;
    }
}
