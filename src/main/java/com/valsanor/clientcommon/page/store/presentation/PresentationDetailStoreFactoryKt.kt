package com.valsanor.clientcommon.page.store.presentation
