package speech.event;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONException;
import org.json.JSONObject;

public final class JsonDataLoader extends ContextWrapper {

    private static final Logger LOG = Logger.getLogger("EventContext");

    public JSONObject loadJson(String paramsFile, boolean base64Encoded, boolean needVerify) throws IOException, JSONException {
        InputStream inStream = null;
        try {
            if (!paramsFile.contains("://")) {
                paramsFile = "file://" + paramsFile;
            }
            Matcher matcher = Pattern.compile("(.*?)://(.*)").matcher(paramsFile);
            if (matcher.find()) {
                String sourceType = matcher.group(1);
                String content = matcher.group(2);

                if (sourceType.equalsIgnoreCase("file")) {
                    inStream = new FileInputStream(content);
                } else if (sourceType.equalsIgnoreCase("asset") || sourceType.equalsIgnoreCase("assets")) {
                    if (!content.startsWith("/")) content = "/" + content;
                    inStream = this.getClass().getResourceAsStream("/assets" + content);
                } else if (sourceType.equalsIgnoreCase("res")) {
                    inStream = this.getClass().getResourceAsStream(content);
                }
            }

            // Reached with no stream when the scheme is unknown or the classpath resource does not
            // exist, since getResourceAsStream returns null.
            if (inStream == null) {
                throw new IOException("bad data source");
            }

            byte[] buf = new byte[1024];
            int bytesRead = 0;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            while (-1 != (bytesRead = inStream.read(buf, 0, buf.length))) {
                out.write(buf, 0, bytesRead);
            }
            byte[] read = out.toByteArray();

            String jsonData = null;
            if(base64Encoded) {
                byte[] decode = android.util.Base64.decode(read,
                        android.util.Base64.DEFAULT);
                jsonData = new String(decode, "UTF-8");
            } else {
                jsonData = new String(read, "UTF-8");
            }

            // URL decoding also turns '+' into a space and %xx sequences into bytes, so a literal
            // '+' in the JSON text is changed.
            if(needVerify){
                jsonData = URLDecoder.decode(jsonData,"UTF-8");
            }
            return new JSONObject(jsonData);
        } finally {
            if (inStream != null) {
                inStream.close();
            }
        }
    }

    public JsonDataLoader(Context context) {
        super(context);
    }

}
