/*
 * Serves audio to the speech core over a loopback socket: the caller gets a port, and a background
 * thread writes the given file to the first connection.
 */
package speech.audio;

import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

/**
 * 本机音频端口：语音内核从这个端口读取音频。infile 不为空时送出该文件的内容
 */
public final class AudioSourceUtil {
    private AudioSourceUtil() {
    }

    /** Opens a port on this machine that hands one reader the audio, and returns the port. */
    public static int getSocketPort(String infile, int audioSource) throws Exception {
        // Port 0 lets the system pick a free port, backlog 1 allows one queued connection, and
        // binding to loopback keeps the port on this machine.
        final ServerSocket server = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
        Thread feeder = new Thread(() -> {
            // The server socket is one of the resources, so it closes after one reader and later
            // connections fail. With no infile, the reader gets an immediate end of stream.
            try (ServerSocket serverSocket = server; Socket reader = serverSocket.accept(); OutputStream out = reader.getOutputStream()) {
                if (infile != null && !infile.isEmpty()) {
                    try (InputStream in = new FileInputStream(infile)) {
                        byte[] buffer = new byte[4096];
                        for (int n; (n = in.read(buffer)) > 0; ) {
                            out.write(buffer, 0, n);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }, "audio-source-" + audioSource);
        // The thread is a daemon, so a thread still blocked in accept does not keep the process
        // alive.
        feeder.setDaemon(true);
        feeder.start();
        // The port is returned before anyone connects; accept runs on the feeder thread.
        return server.getLocalPort();
    }
}
