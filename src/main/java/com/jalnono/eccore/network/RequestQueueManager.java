/*
 * Process-wide holder of one Volley RequestQueue and an ImageLoader that uses the same queue.
 * getInstance creates the single instance on first use, and the queue is built lazily the first
 * time it is needed. When AppConfig2.disablePinning is true, it is a default Volley queue.
 * Otherwise it uses an HTTPS stack whose trust store holds only the certificate from the raw
 * resource cert, plus a host name check against that certificate's CN. Either queue has its cache
 * cleared when created, and addToRequestQueue and cancelPendingRequests work on that same queue.
 */
package com.jalnono.eccore.network;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

import com.android.volley.Cache;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;
import com.jalnono.resources.AppResources;
import com.jalnono.resources2.AppConfig2;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.TrustManagerFactory;

public class RequestQueueManager {

  /**
   * Static and taken from the context passed to the first getInstance call; queue creation uses
   * its application context.
   */
  private static Context appContext;
  private static RequestQueueManager instance;
  private RequestQueue requestQueue;
  private ImageLoader imageLoader;

  private RequestQueueManager(Context context) {
    appContext = context;
    requestQueue = getRequestQueue();

    imageLoader = new ImageLoader(requestQueue,
      new ImageLoader.ImageCache() {

        // LruCache without a sizeOf override counts entries, so up to 20 bitmaps are kept and the
        // least recently used is evicted first.
        private final LruCache<String, Bitmap>
          bitmapCache = new LruCache<String, Bitmap>(20);

        @Override
        public Bitmap getBitmap(String url) {
          return bitmapCache.get(url);
        }

        @Override
        public void putBitmap(String url, Bitmap bitmap) {
          bitmapCache.put(url, bitmap);
        }
      });
  }

  /**
   * Synchronised so concurrent first calls create a single instance; the context given to later
   * calls is ignored.
   */
  public static synchronized RequestQueueManager getInstance(Context context) {

    if (instance == null) {
      instance = new RequestQueueManager(context);
    }
    return instance;
  }

  /**
   * The first call builds the queue and clears its cache; later calls return that same queue.
   */
  public RequestQueue getRequestQueue() {

    if (requestQueue != null) {
      return requestQueue;
    }

    try {
      // Boolean.TRUE.equals treats a null flag as false, which selects the pinned stack.
      if (Boolean.TRUE.equals(AppConfig2.disablePinning)) {
        // Default request queue without certificate pinning
        requestQueue = Volley.newRequestQueue(appContext.getApplicationContext(), (com.android.volley.toolbox.BaseHttpStack) null);
        // Cached responses are cleared once, when the queue is created.
        Cache cache = requestQueue.getCache();
        cache.clear();

      } else {
        // Request queue that trusts only the bundled certificate
        HurlStack stack = null;
        try {
          CertificateFactory cf = CertificateFactory.getInstance("X.509");
          InputStream is = new BufferedInputStream(appContext.getResources().openRawResource(
            com.jalnono.main.R.raw.cert));
          Certificate ca;
          try {
            ca = cf.generateCertificate(is);
          } finally {
            is.close();
          }

          // Create a KeyStore containing our trusted CAs
          String keyStoreType = KeyStore.getDefaultType();
          KeyStore keyStore = KeyStore.getInstance(keyStoreType);
          // Loading with nulls creates an empty key store, so the bundled certificate is its only
          // entry.
          keyStore.load(null, null);
          keyStore.setCertificateEntry("ca", ca);

          // Create a TrustManager that trusts the CAs in our KeyStore
          String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
          TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
          tmf.init(keyStore);

          // Create an SSLContext that uses our TrustManager
          SSLContext context = SSLContext.getInstance("TLS");
          // Null key managers mean no client certificate is presented; a null random source uses
          // the default one.
          context.init(null, tmf.getTrustManagers(), null);

          javax.net.ssl.SSLSocketFactory sslSocketFactory = context.getSocketFactory();

          stack = new HurlStack(null, sslSocketFactory) {
            @Override
            protected HttpURLConnection createConnection(URL url) throws IOException {
              // The cast requires https URLs, because a plain http URL does not yield an
              // HttpsURLConnection.
              HttpsURLConnection connection = (HttpsURLConnection) super
                .createConnection(url);
              // Accepts only hosts named in the certificate's CN; rejects others
              connection.setHostnameVerifier(new HostnameVerifier() {
                @Override
                public boolean verify(String s, SSLSession sslSession) {
                  // The host must equal one of the names in the subject's CN value.
                  String subject = ((X509Certificate) ca).getSubjectDN().toString();

                  if (subject.contains("CN=")) {
                    // Takes the text after the first CN= up to the next comma, then splits it on
                    // whitespace. For example, a subject of CN=hostA hostB, O=X accepts hostA or
                    // hostB.
                    String domain = subject.split("CN=")[1].split(",")[0].trim();

                    if (Arrays.asList(domain.split("\\s+")).contains(s)) {
                      return true;
                    } else {
                      // A host not matching the certificate fails the request.
                      return false;
                    }
                  }

                  return false;
                }
              });
              return connection;
            }
          };

        } catch (CertificateException e) {
          // After any of these failures, stack stays null and no queue is built, so this call
          // returns null and the next call tries again.
          e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
          e.printStackTrace();
        } catch (KeyStoreException e) {
          e.printStackTrace();
        } catch (KeyManagementException e) {
          e.printStackTrace();
        } catch (IOException e) {
          e.printStackTrace();
        }

        if (stack != null) {
          requestQueue = Volley.newRequestQueue(appContext.getApplicationContext(), stack);
          Cache cache = requestQueue.getCache();
          cache.clear();
        }
      }
    } catch (Exception e) {
      // Any other failure also leaves requestQueue as it was, and it is returned as is.
      e.printStackTrace();
    }

    return requestQueue;
  }

  public <T> void addToRequestQueue(Request<T> req) {
    if (req != null) {
      // Going through getRequestQueue builds the queue on the first add if it does not exist yet.
      getRequestQueue().add(req);
    }
  }

  public void cancelPendingRequests() {
    // If the queue was never built, there is nothing to cancel.
    if (requestQueue != null) {
      requestQueue.cancelAll(new RequestQueue.RequestFilter() {
        @Override
        public boolean apply(Request<?> request) {
          // The filter matches every request, so all pending requests are cancelled.
          return true;
        }
      });
    }
  }
}
