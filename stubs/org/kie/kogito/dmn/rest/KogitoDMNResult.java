// Stand-in for the DMN result type of a library this project may not use: it keeps whatever JSON properties it is given.
package org.kie.kogito.dmn.rest;

public class KogitoDMNResult extends java.util.LinkedHashMap<String, Object> {
}
