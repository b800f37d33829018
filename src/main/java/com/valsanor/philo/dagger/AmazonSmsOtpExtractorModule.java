/*
 * Binds SmsOtpExtractor to NoopSmsOtpExtractor, so any request for an extractor receives that
 * class.
 */
package com.valsanor.philo.dagger;

import com.valsanor.core.login.NoopSmsOtpExtractor;
import com.valsanor.core.login.SmsOtpExtractor;

import dagger.Binds;

@dagger.Module
public abstract class AmazonSmsOtpExtractorModule {
	@Binds
	public abstract SmsOtpExtractor provideOtpSmsExtractor(NoopSmsOtpExtractor smsOtpExtractor);
}
