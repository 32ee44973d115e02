/*
 * Stand-in for the @firma client CMS signer, which no package registry serves: makes a CMS
 * SignedData with BouncyCastle, the content attached in implicit mode ("Implícita") and left out
 * otherwise.
 */
package es.gob.afirma.signers;

import es.gob.afirma.exceptions.AOException;

import java.io.InputStream;
import java.security.KeyStore;
import java.security.cert.X509Certificate;
import java.util.Collections;
import java.util.Properties;

import org.bouncycastle.cert.jcajce.JcaCertStore;
import org.bouncycastle.cms.CMSProcessableByteArray;
import org.bouncycastle.cms.CMSSignedDataGenerator;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.bouncycastle.operator.jcajce.JcaDigestCalculatorProviderBuilder;
import org.bouncycastle.cms.jcajce.JcaSignerInfoGeneratorBuilder;

public final class AOCMSSigner {

    public static final String MODE_IMPLICIT = "Implícita";

    private static final BouncyCastleProvider BC = new BouncyCastleProvider();

    /**
     * @param data datos a firmar
     * @param algorithm algoritmo de firma, p.ej. SHA256withRSA
     * @param mode "Implícita" incluye los datos en la firma; cualquier otro valor los deja fuera
     * @param contentType no se usa (los datos se firman como id-data)
     * @param extraParams no se usa
     */
    public byte[] sign(final InputStream data, final String algorithm, final String mode, final String contentType,
            final Properties extraParams, final KeyStore.PrivateKeyEntry keyEntry, final X509Certificate cert)
            throws AOException {
        try {
            final CMSSignedDataGenerator gen = new CMSSignedDataGenerator();
            gen.addSignerInfoGenerator(new JcaSignerInfoGeneratorBuilder(
                    new JcaDigestCalculatorProviderBuilder().setProvider(BC).build())
                    .build(new JcaContentSignerBuilder(algorithm).setProvider(BC).build(keyEntry.getPrivateKey()), cert));
            gen.addCertificates(new JcaCertStore(Collections.singletonList(cert)));
            return gen.generate(new CMSProcessableByteArray(data.readAllBytes()), MODE_IMPLICIT.equals(mode)).getEncoded();
        } catch (final Exception e) {
            throw new AOException("Error al generar la firma CMS: " + e.getMessage(), e);
        }
    }
}
