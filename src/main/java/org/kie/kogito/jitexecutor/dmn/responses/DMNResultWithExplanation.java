/*
 * Jackson-mapped pair of a DMN evaluation result and the saliencies explaining it, read and
 * written under the JSON names dmnResult and saliencies.
 */
package org.kie.kogito.jitexecutor.dmn.responses;

import com.fasterxml.jackson.annotation.JsonProperty;

import org.kie.kogito.dmn.rest.KogitoDMNResult;
import org.kie.kogito.trusty.service.responses.SalienciesResponse;

/**
 * Holds a DMN result together with the saliencies that explain it.
 */
public class DMNResultWithExplanation {

    @JsonProperty("dmnResult")
    public KogitoDMNResult dmnResult;

    /**
     * The JSON name saliencies differs from the field name, so clients see this value as
     * saliencies.
     */
    @JsonProperty("saliencies")
    public SalienciesResponse salienciesResponse;

    /**
     * Jackson can use this constructor to create an instance before it fills the public fields.
     */
    public DMNResultWithExplanation() {
    }

    public DMNResultWithExplanation(KogitoDMNResult dmnResult, SalienciesResponse salienciesResponse) {
        this.dmnResult = dmnResult;
        this.salienciesResponse = salienciesResponse;
    }
}
