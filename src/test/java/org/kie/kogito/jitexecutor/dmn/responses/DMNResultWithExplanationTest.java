/*
 * Round-trips JSON through Jackson. The saliencies property lands in the salienciesResponse field,
 * and writing it back must give exactly the input string, so property names and order on output
 * have to match the input.
 */
package org.kie.kogito.jitexecutor.dmn.responses;

import com.fasterxml.jackson.databind.ObjectMapper;
import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class DMNResultWithExplanationTest {

    @Test
    public void writesAndReadsBothParts() throws Exception {
        ObjectMapper mapper = new ObjectMapper();
        String json = "{\"dmnResult\":{\"decision\":\"approve\"},\"saliencies\":{\"status\":\"SUCCEEDED\"}}";
        DMNResultWithExplanation read = mapper.readValue(json, DMNResultWithExplanation.class);
        assertEquals("approve", read.dmnResult.get("decision"));
        assertEquals("SUCCEEDED", read.salienciesResponse.get("status"));
        assertEquals(json, mapper.writeValueAsString(read));
    }
}
