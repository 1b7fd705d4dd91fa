// Stand-in for the Baidu speech SDK's native core (com.baidu.speech.core, a device library): a
// message to the core, a name and its parameters.
package com.baidu.speech.core;

import java.util.HashMap;

import speech.params.ParamValue;

public class BDSMessage {
    public String a;
    public HashMap<String, ParamValue> b;
}
