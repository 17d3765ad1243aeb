// Stand-in for the saliencies type of a library this project may not use: it keeps whatever JSON properties it is given.
package org.kie.kogito.trusty.service.responses;

public class SalienciesResponse extends java.util.LinkedHashMap<String, Object> {
}
